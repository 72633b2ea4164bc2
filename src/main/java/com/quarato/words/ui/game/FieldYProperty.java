package com.quarato.words.ui.game;

import com.quarato.words.model.Field;

/**
 * Property reference to Field.y, used as the first sort key for board fields.
 */
final class FieldYProperty extends e.d.b.k {
    public static final e.f.f PROPERTY = new FieldYProperty();

    @Override
    public String d() {
        return "y";
    }

    @Override
    public e.f.e_2 e() {
        return e.d.b.o.a(Field.class);
    }

    @Override
    public String f() {
        return "getY()I";
    }

    @Override
    public Object get(Object obj) {
        return ((Field) obj).getY();
    }
}
