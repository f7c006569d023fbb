// Stands in for androidx.lifecycle.ViewModelKt (h = viewModelScope).
package androidx.lifecycle

object m0_2 {
    @JvmStatic
    fun h(viewModel: ViewModel): z4.a_2 = z4.a_2(viewModel.viewModelScope)
}
