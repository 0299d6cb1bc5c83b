package app.login;

import app.aldaria.repository.AldariaRepository;

import g.q.a0;
import g.q.x;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SectionViewModelFactory extends a0 {

   public final AldariaRepository repository;

   /**
    * Always builds a LoginViewModel, whatever modelClass asks for. A request for another type
    * fails at the caller's cast.
    */
   @NotNull
   @Override
   public <T extends x> T a(@NotNull Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      return (T)(new LoginViewModel(this.repository));
   }

   public SectionViewModelFactory(@NotNull AldariaRepository aldariaRepository) {
      super();
      Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");

      this.repository = aldariaRepository;
   }
}
