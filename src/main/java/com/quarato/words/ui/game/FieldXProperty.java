/*
 * Hand-built Kotlin property reference to Field.getX, named "x" with JVM signature getX()I, whose
 * get casts its argument to Field and returns the boxed x coordinate. GameValueListener uses
 * PROPERTY as the secondary board sort key.
 */
package com.quarato.words.ui.game;

import com.quarato.words.model.Field;

final class FieldXProperty extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 PROPERTY = new FieldXProperty();

    @Override
    public String getName() {
        return "x";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Field.class);
    }

    @Override
    public String getSignature() {
        return "getX()I";
    }

    @Override
    public Object get(Object obj) {
        return ((Field) obj).getX();
    }
}
