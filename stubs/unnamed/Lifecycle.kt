// Stand-in for androidx.lifecycle: AndroidViewModel (ApplicationViewModel) and viewModelScope, handing on to kotlinx.coroutines.
package unnamed

import android.app.Application
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class ApplicationViewModel(private val app: Application) {
    @JvmField internal val scope = CloseableScope()
    fun getApplication(): Application = app
    fun clear() = scope.close()
}

class CloseableScope : CoroutineScope, Closeable {
    /**
     * Dispatchers.Main here, while AndroidX viewModelScope uses Dispatchers.Main.immediate.
     */
    override val coroutineContext = SupervisorJob() + Dispatchers.Main
    override fun close() = coroutineContext.cancel()
}

object ViewModelScopes { @JvmStatic fun viewModelScope(vm: ApplicationViewModel): CloseableScope = vm.scope }
