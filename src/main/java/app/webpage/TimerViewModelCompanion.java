package app.webpage;

/** Companion of TimerViewModel, which has no static members of its own. */
public final class TimerViewModelCompanion {
}
