// Stand-in for the initializer LanguagePresenter builds and runs before reading the locales (not
// to be had here): it is given the activity and run.
package c.c.a;

import android.content.Context;

public class e_2 {
    final Context context;

    e_2(Context context) {
        this.context = context;
    }

    public static class a_2 {
        private Context context;

        public a_2 a(Context context) {
            this.context = context;
            return this;
        }

        public e_2 a() {
            return new e_2(context);
        }
    }
}
