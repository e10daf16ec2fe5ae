package app.auth;

final class Defaults {
   static final int CAPACITY = ImmutableList.DEFAULT_SIZE;

   private Defaults() {
   }
}
