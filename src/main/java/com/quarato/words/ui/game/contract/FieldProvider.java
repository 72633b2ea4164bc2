/*
 * Answers whether a field is available and hands out the field list.
 */
package com.quarato.words.ui.game.contract;

import com.quarato.words.model.Field;

import java.util.ArrayList;

public interface FieldProvider {

    boolean isFieldAvailable(Field field);

    ArrayList<Field> getFields();
}
