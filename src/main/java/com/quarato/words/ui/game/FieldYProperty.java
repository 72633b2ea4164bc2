/*
 * Hand-built Kotlin property reference to Field.getY, named "y" with JVM signature getY()I, whose
 * get casts its argument to Field and returns the boxed y coordinate. GameValueListener uses
 * PROPERTY as the primary board sort key.
 */
package com.quarato.words.ui.game;

import com.quarato.words.model.Field;

final class FieldYProperty extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 PROPERTY = new FieldYProperty();

    @Override
    public String getName() {
        return "y";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Field.class);
    }

    @Override
    public String getSignature() {
        return "getY()I";
    }

    @Override
    public Object get(Object obj) {
        return ((Field) obj).getY();
    }
}
