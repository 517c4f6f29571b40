package app.update

import java.io.File
import kotlin.random.Random

// Every holder gets a fresh random id, so two holders of the same file are not equal.
data class FileHolder(
    val file: File? = null,
    val id: Int = Random.nextInt()
)
