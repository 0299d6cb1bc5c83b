/*
 * Factory that answers every ViewModel request with a new ClassDetailsViewModel sharing one
 * repository. The requested class is not checked, so requesting any other type fails with a
 * ClassCastException where the result is used.
 */
package app.classes.tabs;

import app.aldaria.repository.AldariaRepository;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ClassDetailsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

   public final AldariaRepository repository;

   @NotNull
   @Override
   public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      return (T)(new ClassDetailsViewModel(this.repository));
   }

   public ClassDetailsViewModelFactory(@NotNull AldariaRepository aldariaRepository) {
      super();
      Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");

      this.repository = aldariaRepository;
   }

}
