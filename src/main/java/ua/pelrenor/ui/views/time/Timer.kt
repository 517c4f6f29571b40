/*
 * Shows a countdown in days, hours, minutes and seconds to an end timestamp, using Compose and
 * Joda-Time. Timer converts the end time to milliseconds and, for each endTime, decides whether to
 * show the live countdown or a row of zeros. The live view reads the clock every 100 ms, splits
 * the remaining time into units and asks checkCellState whether each cell is still active. When
 * the seconds cell turns inactive it calls back, and Timer switches back to the zero row.
 */
package ua.pelrenor.ui.views.time

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.DecimalFormat
import java.text.Format
import kotlinx.coroutines.delay
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Period
import theme.textStyle12_16Alt
import theme.textStyle24_28
import ua.pelrenor.R

@Composable
fun Timer(
    endTime: Long,
    endTimeType: TimerCalculationType = TimerCalculationType.SECONDS,
    timeOverCallBack: (() -> Unit)? = null
) {
    // With SECONDS an endTime of 1700 becomes 1700000 ms; otherwise the value is used unchanged as
    // milliseconds.
    val endTimeData = if (endTimeType == TimerCalculationType.SECONDS) endTime * 1000 else endTime
    var timerActive by remember { mutableStateOf(false) }

    // Keyed on endTime, so a new end time is checked again against the clock. Until this effect
    // runs, timerActive is false and the zero row is shown.
    LaunchedEffect(endTime) {
        timerActive = endTimeData > System.currentTimeMillis()
    }
    if (timerActive) {
        // Clearing timerActive before the optional callback removes TimerActive from composition,
        // which cancels its polling loop.
        TimerActive(endTime = endTimeData) {
            timerActive = false
            timeOverCallBack?.invoke()
        }
    } else {
        TimerInactive()
    }
}

@Composable
private fun TimerActive(
    endTime: Long,
    timeOverCallBack: () -> Unit
) {
    var localCurrentTimeState by remember {
        mutableStateOf(System.currentTimeMillis())
    }

    // Refreshes the current time every 100 ms to drive recomposition
    LaunchedEffect(Unit) {
        // The loop stops only when its effect is cancelled as TimerActive leaves composition.
        while (true) {
            delay(100)
            localCurrentTimeState = System.currentTimeMillis()
        }
    }

    val currentTime = DateTime(localCurrentTimeState)
    val endTimeDateTime = DateTime(endTime)

    val msTillEnd = Period(currentTime, endTimeDateTime)
    // Days come from daysBetween rather than from the Period, so a long gap still shows as a total
    // day count, while hours, minutes and seconds stay the Period's remainders. For example, 40
    // days 3 h gives 40 and 3.
    val countedDays = Days.daysBetween(currentTime, endTimeDateTime).days
    val countedHours = msTillEnd.hours
    val countedMinutes = msTillEnd.minutes
    val countedSeconds = msTillEnd.seconds
    val typeDays = TimeUnit.DAYS
    val typeHours = TimeUnit.HOURS
    val typeMinutes = TimeUnit.MINUTES
    val typeSeconds = TimeUnit.SECONDS

    val daysCellState =
        checkCellState(countedDays, countedHours, countedMinutes, countedSeconds, typeDays)
    val hoursCellState =
        checkCellState(countedDays, countedHours, countedMinutes, countedSeconds, typeHours)
    val minutesCellState =
        checkCellState(countedDays, countedHours, countedMinutes, countedSeconds, typeMinutes)
    val secondsCellState =
        checkCellState(countedDays, countedHours, countedMinutes, countedSeconds, typeSeconds)

    // The seconds cell is inactive only when all four counts are at or below zero, that is, once
    // the end time is reached or past. The callback then runs during this composition.
    if (secondsCellState == CellState.INACTIVE)
        timeOverCallBack()

    Row(verticalAlignment = Alignment.CenterVertically) {
        TimerCell(
            countedDays,
            typeDays,
            daysCellState
        )
        TimerSeparator()
        TimerCell(
            countedHours,
            typeHours,
            hoursCellState
        )
        TimerSeparator()
        TimerCell(
            countedMinutes,
            typeMinutes,
            minutesCellState
        )
        TimerSeparator()
        TimerCell(
            countedSeconds,
            typeSeconds,
            secondsCellState
        )
    }
}

@Composable
private fun TimerCell(
    count: Int? = 0,
    unit: TimeUnit,
    state: CellState
) {
    val format: Format = DecimalFormat("00")
    // An inactive cell always shows "00". An active count is padded by DecimalFormat("00"), so 5
    // shows as "05" and 123 stays "123".
    val countedTime = when (state != CellState.INACTIVE) {
        true -> format.format(count).toString()
        else -> "00"
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = countedTime,
            color = colorResource(id = state.cellColor),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.textStyle24_28()
        )
        Text(
            text = stringResource(id = unit.unit),
            color = colorResource(id = state.cellColor),
            style = MaterialTheme.typography.textStyle12_16Alt()
        )
    }
}

@Composable
private fun TimerInactive() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The same layout as the live view, with every cell inactive, so each unit reads "00" in
        // the inactive colour.
        TimerCell(unit = TimeUnit.DAYS, state = CellState.INACTIVE)
        TimerSeparator()
        TimerCell(unit = TimeUnit.HOURS, state = CellState.INACTIVE)
        TimerSeparator()
        TimerCell(unit = TimeUnit.MINUTES, state = CellState.INACTIVE)
        TimerSeparator()
        TimerCell(unit = TimeUnit.SECONDS, state = CellState.INACTIVE)
    }
}

@Composable
private fun TimerSeparator() {
    Image(
        painter = painterResource(id = R.drawable.ic_debug_arrow_separator),
        contentDescription = "",
        modifier = Modifier
            .size(14.dp)
            .padding(top = 12.dp)
    )
}

/**
 * A unit turns inactive once it and every larger unit are zero. So with 0 days and 2 hours, days
 * is inactive while hours, minutes and seconds stay active. Only the seconds check accepts values
 * below zero, which the Period yields after the end has passed.
 */
private fun checkCellState(
    countedDays: Int,
    countedHours: Int,
    countedMinutes: Int,
    countedSeconds: Int,
    timeUnit: TimeUnit
): CellState {
    when (timeUnit) {
        TimeUnit.DAYS -> if (countedDays == 0) return CellState.INACTIVE

        TimeUnit.HOURS -> if (countedDays == 0 && countedHours == 0) return CellState.INACTIVE

        TimeUnit.MINUTES -> if (countedDays == 0 && countedHours == 0 && countedMinutes == 0) return CellState.INACTIVE

        TimeUnit.SECONDS -> return if (countedDays <= 0 && countedHours <= 0 && countedMinutes <= 0 && countedSeconds <= 0) CellState.INACTIVE else CellState.ACTIVE
    }
    // Reached by days, hours or minutes when their zero test fails.
    return CellState.ACTIVE
}
