/*
 * Stand-in for lifecycle-viewmodel-ktx's ViewModel.viewModelScope under its machine name; hands on
 * to it.
 */
package async;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeExtensions {
    private ScopeExtensions() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
