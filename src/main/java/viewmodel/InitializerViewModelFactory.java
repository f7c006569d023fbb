/*
 * Builds a ViewModel for a requested class. It scans the initializers in array order for the first
 * whose clazz equals the key made from modelClass, then calls that initializer's function with the
 * creation extras. No match, a null function or a null result all end in IllegalArgumentException.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u0_2;

import java.util.Arrays;

import ma.k;
import ma.w_2;

import kotlin.jvm.functions.Function1;

/** Factory that creates view models from a set of initializers keyed by class. */
public final class InitializerViewModelFactory implements u0_2 {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        k.e(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel c(Class modelClass, CreationExtras extras) {
        ma.e_2 key = w_2.a(modelClass);
        ViewModelInitializer[] copy = Arrays.copyOf(this.initializers, this.initializers.length);
        k.e(copy, "initializers");
        ViewModelInitializer[] initializers = copy;
        int length = initializers.length;
        int i = 0;
        ViewModelInitializer match = null;
        // With duplicate entries for one class, the earliest in the array wins, since the loop
        // breaks on the first match.
        while (i < length) {
            ViewModelInitializer it = initializers[i];
            if (it.clazz.equals(key)) {
                match = it;
                break;
            } else {
                i++;
            }
        }
        ViewModel viewModel = null;
        if (match != null) {
            Function1 factory = match.initializer;
            if (factory != null) {
                viewModel = (ViewModel)factory.invoke(extras);
            }
        }
        // A found initializer that returns null is reported with the same message as a missing
        // one.
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class " + w0.a_2.h(key));
    }
}
