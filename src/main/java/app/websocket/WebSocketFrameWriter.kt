/*
 * Writes WebSocket control frames to a buffered sink: a final-frame header byte with the opcode, a
 * length byte with the mask bit, a new random four-byte key, then the payload masked in place.
 * maskKey and maskCursor are reused across calls.
 */
package app.websocket

import app.util.Masking
import okio.Buffer
import okio.BufferedSink
import okio.ByteString
import java.io.Closeable
import java.io.IOException
import java.util.Random

internal class WebSocketFrameWriter(
  private val sink: BufferedSink,
  private val random: Random,
  isClient: Boolean,
  noContextTakeover: Boolean,
  minimumDeflateSize: Long,
) : Closeable {
  private val sinkBuffer = sink.buffer

  private val maskKey = ByteArray(4)

  private val maskCursor = Buffer.UnsafeCursor()

  private var closed = false

  override fun close() {
  }

  fun writeControlFrame(opcode: Int, payload: ByteString) {
    if (closed) throw IOException("closed")
    val payloadSize = payload.size.toLong()
    // Control payloads must fit the 7-bit length field, so sizes up to 125 go straight into the
    // second byte.
    require(payloadSize <= 125L) { "Payload size must be less than or equal to 125" }

    var b0 = 128 // FIN
    b0 = b0 or opcode
    sinkBuffer.writeByte(b0)

    // Every frame is written masked.
    var b1 = 0
    b1 = b1 or 0x80
    sinkBuffer.writeByte(b1 or payloadSize.toInt())
    random.nextBytes(maskKey)
    sinkBuffer.write(maskKey)
    if (payloadSize > 0L) {
      val start = sinkBuffer.size
      sinkBuffer.write(payload)
      sinkBuffer.readAndWriteUnsafe(maskCursor)
      // Seeking to the first payload byte means only the payload is masked, not the header or key
      // already in the buffer.
      maskCursor.seek(start)
      Masking.toggleMask(maskCursor, maskKey)
      maskCursor.close()
    }

    sink.flush()
  }

}
