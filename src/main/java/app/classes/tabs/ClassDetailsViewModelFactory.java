package app.classes.tabs;

import app.aldaria.repository.AldariaRepository;

import g.q.a0;
import g.q.x;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ClassDetailsViewModelFactory extends a0 {

   public final AldariaRepository repository;

   /**
    * Checks modelClass only for null and always builds a ClassDetailsViewModel. Other types fail
    * at the caller's unchecked cast.
    */
   @NotNull
   @Override
   public <T extends x> T a(@NotNull Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      return (T)(new ClassDetailsViewModel(this.repository));
   }

   public ClassDetailsViewModelFactory(@NotNull AldariaRepository aldariaRepository) {
      super();
      Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");

      this.repository = aldariaRepository;
   }

}
