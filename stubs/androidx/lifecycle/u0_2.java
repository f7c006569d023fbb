// Stands in for androidx.lifecycle.ViewModelProvider.Factory (a = create(Class), c = create(Class, CreationExtras)).
package androidx.lifecycle;

public interface u0_2 {
    default ViewModel a(Class modelClass) {
        throw new UnsupportedOperationException();
    }

    default ViewModel c(Class modelClass, viewmodel.CreationExtras extras) {
        return a(modelClass);
    }
}
