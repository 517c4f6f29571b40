// Bridge: the shrunk build's merged static facade i6.G_2 — its kotlinx-coroutines, Joda-Time, navigation-compose, material and foundation (r = LazyColumn, compiled form) members.
package i6

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.format.ISOPeriodFormat
import org.joda.time.format.PeriodFormatter
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import app.navigation.NavRoute
import app.navigation.ProviderResultScreen
import app.navigation.ScreenTransitions
import app.navigation.TransitionType
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.mainscreen.ChannelConfig
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.composeCall

object G_2 {
    /** launch$default: a set bit in mask means that parameter takes its default (1 = context, 2 = start). */
    @JvmStatic
    fun I0(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block,
    )

    /** CoroutineScope(context). */
    @JvmStatic
    fun j(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** ISOPeriodFormat.standard(). */
    @JvmStatic
    fun c1(): PeriodFormatter = ISOPeriodFormat.standard()

    /**
     * Registers a composable destination for [route] with its deep link and the transitions of
     * ScreenTransitions; a set bit 2 in mask means the transition takes its default, NONE.
     */
    @JvmStatic
    fun d0(
        builder: NavGraphBuilder,
        route: NavRoute,
        transition: TransitionType?,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        mask: Int,
    ) = destination(builder, route, if (mask and 2 != 0) TransitionType.NONE else transition!!, content)

    /** d0 for a ProviderResultScreen (D7.V_2) wrapped as a composable lambda (T.c_2). */
    @JvmStatic
    fun d0(builder: NavGraphBuilder, route: NavRoute, transition: TransitionType?, content: T.c_2, mask: Int) {
        val screen = content.block as ProviderResultScreen
        destination(builder, route, if (mask and 2 != 0) TransitionType.NONE else transition!!) { entry ->
            // The providers and search sheets are dialogs over this entry: it stays composed under them, and nothing
            // recomposes it as one closes with its answer in the entry's saved state. getOrCreate reads (and removes)
            // that answer as it composes, so each answer the entry resumes with composes the screen anew.
            var answers by remember { mutableIntStateOf(0) }
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME, entry) {
                if (entry.savedStateHandle.contains("RESULT_SELECTED_PROVIDER")) answers++
            }
            key(answers) { screen.getOrCreate(this, entry) }
        }
    }

    /** The app's openUrl (util.CoroutineLaunchers.openUrl): opens [url] in the app that handles it. */
    @JvmStatic
    fun Q0(context: android.content.Context, url: String) = util.CoroutineLaunchers.openUrl(context, url)

    /** The app's toJson (Gson). */
    @JvmStatic
    fun m1(value: Any?): String = common.CoroutineLaunchers.toJson(value)

    @Suppress("UNCHECKED_CAST")
    private fun destination(
        builder: NavGraphBuilder,
        route: NavRoute,
        type: TransitionType,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) {
        builder.composable(
            route.route,
            deepLinks = listOf(navDeepLink { uriPattern = route.deepLink }),
            enterTransition = ScreenTransitions(type, 0) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            exitTransition = ScreenTransitions(type, 1) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            popEnterTransition = ScreenTransitions(type, 2) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            popExitTransition = ScreenTransitions(type, 3) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            content = content,
        )
    }

    /** ModalBottomSheetLayout with [sheet]'s content for [route] as the sheet, shaped [shape] and scrimmed [color], over [content]. */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    @JvmStatic
    fun x(route: String, sheetState: ModalBottomSheetState, sheet: ChannelConfig, shape: Shape, color: Color, content: @Composable () -> Unit) =
        ModalBottomSheetLayout(
            sheetContent = { sheet.content(route) },
            sheetState = sheetState,
            sheetShape = shape,
            scrimColor = color,
            content = content,
        )

    /**
     * LazyColumn in compiled form: a set bit in mask takes that parameter's default (0 modifier, 1 state,
     * 2 contentPadding, 3 reverseLayout, 4 verticalArrangement, 5 horizontalAlignment, 6 flingBehavior,
     * 7 userScrollEnabled).
     */
    @JvmStatic
    fun r(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: (LazyListScope) -> Unit,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = composeCall(composer) {
        val reverse = if (mask and 8 != 0) false else reverseLayout
        LazyColumn(
            modifier = if (mask and 1 != 0) Modifier else modifier!!,
            state = if (mask and 2 != 0) rememberLazyListState() else state!!,
            contentPadding = if (mask and 4 != 0) PaddingValues(0.dp) else contentPadding!!,
            reverseLayout = reverse,
            verticalArrangement = if (mask and 16 != 0) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement!!,
            horizontalAlignment = if (mask and 32 != 0) Alignment.Start else horizontalAlignment!!,
            flingBehavior = if (mask and 64 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
            userScrollEnabled = if (mask and 128 != 0) true else userScrollEnabled,
            content = content,
        )
    }
}
