package com.quarato.words.ui.game;

import com.quarato.words.model.Field;

/**
 * Property reference to Field.x, used as the second sort key for board fields.
 */
final class FieldXProperty extends e.d.b.k {
    public static final e.f.f PROPERTY = new FieldXProperty();

    @Override
    public String d() {
        return "x";
    }

    @Override
    public e.f.e_2 e() {
        return e.d.b.o.a(Field.class);
    }

    @Override
    public String f() {
        return "getX()I";
    }

    @Override
    public Object get(Object obj) {
        return ((Field) obj).getX();
    }
}
