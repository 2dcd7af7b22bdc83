package base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelFactory
import dagger.android.HasAndroidInjector

/**
 * A fragment whose members the application's injector fills when it is attached, and whose view
 * models come from the app's view model factory.
 */
abstract class BaseFragment : Fragment() {
    lateinit var defaultViewModelFactory: ViewModelFactory

    /**
     * Injected before super.onAttach, so members are set before onCreate and any child fragment
     * runs.
     */
    override fun onAttach(context: Context) {
        (requireActivity().application as HasAndroidInjector).androidInjector().inject(this)
        super.onAttach(context)
    }

    /**
     * Throws if read before onAttach, because the lateinit factory is still unset.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory
}
