/*
 * Factory that answers every ViewModel request with a new LoginViewModel on the shared repository.
 * The requested class is ignored, so requesting another type fails with a ClassCastException at
 * the caller.
 */
package app.login;

import app.aldaria.repository.AldariaRepository;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SectionViewModelFactory extends ViewModelProvider.NewInstanceFactory {

   public final AldariaRepository repository;

   @NotNull
   @Override
   public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      return (T)(new LoginViewModel(this.repository));
   }

   public SectionViewModelFactory(@NotNull AldariaRepository aldariaRepository) {
      super();
      Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");

      this.repository = aldariaRepository;
   }
}
