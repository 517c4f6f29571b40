/*
 * Function reference object that carries BonusViewModel's openGame name and signature, though
 * invoke itself calls launchGame. It reads the bound receiver as the view model and sends an
 * OpenGameRequest built from the given freespin, tagged with the FREESPINS source.
 */
package i8

import kotlin.jvm.internal.FunctionReferenceImpl
import app.startup.OpenGameSource
import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import ua.pelrenor.data.network.retrofit.dto.response.Freespin

class OpenGameReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Freespin, Any?> {
    override fun invoke(freespin: Freespin) {
        val viewModel = receiver as BonusViewModel
        val source = OpenGameSource.FREESPINS.toString()
        val gameSlug = freespin.gameSlug
        val providerSlug = freespin.providerSlug
        val sectionSlug = freespin.sectionSlug
        viewModel.launchGame(
            OpenGameRequest(source, sectionName = sectionSlug, gameSlug = gameSlug, systemSlug = providerSlug)
        )
    }
}
