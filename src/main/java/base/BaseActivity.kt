package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelFactory
import dagger.android.HasAndroidInjector

/**
 * An activity whose members the application's injector fills before it is created, and whose view
 * models come from the app's view model factory.
 */
abstract class BaseActivity : AppCompatActivity() {
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Injection runs before super.onCreate, because fragments restored there and view models
     * created there already need viewModelFactory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as HasAndroidInjector).androidInjector().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * viewModels() and ViewModelProvider(this) use the injected factory. Reading it before
     * injection throws, because it is lateinit.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory
}
