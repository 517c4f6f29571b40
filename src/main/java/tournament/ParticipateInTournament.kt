/*
 * Registers the user for a tournament. On success it replaces the cached details with a copy that
 * has isParticipation set to true and showParticipateBtn set to false, and keeps every other
 * field. An unauthorized user gets dismissAll() and no request is sent.
 */
package tournament

import app.tournaments.model.TournamentDetails
import ua.pelrenor.data.network.retrofit.dto.request.TournamentParticipateRequest

suspend fun TournamentViewModel.ParticipateInTournament(id: Long) {
    // The check comes before loadingState is raised, so the unauthorized path never touches the
    // loading state.
    if (!apiService.isAuthorized()) {
        dismissAll()
        return
    }
    loadingState.value = true
    // The request carries the id argument, not the view model's tournamentId.
    val participateRequest = TournamentParticipateRequest(id, true)
    val result = apiService.pelrenorApi.participateTournament(participateRequest)
    if (result?.isSuccessful == true) {
        // If details have not been loaded yet, they stay null.
        details.value = details.value?.let { td ->
            with(td) {
                // Each field is copied by hand, so a field added to TournamentDetails must also be
                // passed here.
                TournamentDetails(
                    id = this.id,
                    timeStart = timeStart,
                    timeEnd = timeEnd,
                    timeByStatus = timeByStatus,
                    slug = slug,
                    prizeFundVar = prizeFundVar,
                    title = title,
                    participButtonName = participButtonName,
                    image = image,
                    isParticipation = true,
                    showParticipateBtn = false,
                    type = type,
                    status = status,
                    shortDescription = shortDescription,
                    activeStageId = activeStageId,
                    isOnlyOneStage = isOnlyOneStage,
                    stages = stages,
                    info = info
                )
            }
        }
    } else {
        handleError(result)
    }
    loadingState.value = false
}
