/*
 * Describes one tournament stage and chooses the color for its timer status.
 */
package app.tournaments.model

import ua.pelrenor.R

data class Stage(
    val id: Long,
    val stageName: String,
    val status: TimerStatus,
    val timeStart: Long,
    val timeEnd: Long,
    val timeByStatus: Long = 0,
    val prizeFundVariable: String,
    val isMainStage: Boolean,
    val index: Int = -1
){

    /**
     * In dark theme every status maps to dark_gray. In light theme Pending, InProgress and
     * Finished map to navigationColor, tournaments_green and red.
     */
    fun getStatusColorRes(darkTheme:Boolean): Int{
        return when(status){
            TimerStatus.Pending -> if(!darkTheme) R.color.navigationColor else R.color.dark_gray
            TimerStatus.InProgress -> if(!darkTheme) R.color.tournaments_green else R.color.dark_gray
            TimerStatus.Finished -> if(!darkTheme) R.color.red else R.color.dark_gray
        }
    }
}
