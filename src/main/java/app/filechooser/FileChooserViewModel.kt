package app.filechooser

import androidx.lifecycle.viewModelScope
import app.flow.SwitchCollector
import app.game.BaseViewModel
import kotlinx.coroutines.launch

// ViewModel — collects web updates for the lifetime of the screen.
class FileChooserViewModel(val nameTag: String) : BaseViewModel() {
    init {
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled when this ViewModel is cleared.
            authRepository.webEvents.updates.collect(SwitchCollector(this@FileChooserViewModel, 28))
        }
    }
}
