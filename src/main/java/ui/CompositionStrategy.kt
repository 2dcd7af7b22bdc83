package ui

import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * The main screen's compose view keeps its composition until its lifecycle owner is destroyed.
 */
object CompositionStrategy : ViewCompositionStrategy by ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
