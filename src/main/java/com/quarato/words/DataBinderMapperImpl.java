/*
 * Translates Android layout resource ids into data-binding objects for inflated views, and tag
 * strings back into layout ids. getDataBinder first maps a resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small internal number from 1 to 23. It then checks the root
 * view's tag against the one string expected for that layout before building the matching binding.
 * getLayoutId goes the other way through InnerLayoutIdLookup.sKeys, so the two static tables and
 * the tag strings in the switch must list the same 23 layouts. collectDependencies hands back one
 * further mapper from the base adapters library.
 */
package com.quarato.words;

import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;

import com.quarato.ragi.R;
import com.quarato.words.databinding.BackgroundCardBinding;
import com.quarato.words.databinding.BoardBinding;
import com.quarato.words.databinding.CardCoorsBinding;
import com.quarato.words.databinding.CardPointsBinding;
import com.quarato.words.databinding.CardTextBinding;
import com.quarato.words.databinding.ChooseOpponentBinding;
import com.quarato.words.databinding.CoorsBindingImpl;
import com.quarato.words.databinding.CreateListBinding;
import com.quarato.words.databinding.FlagCardBinding;
import com.quarato.words.databinding.FlagItemBinding;
import com.quarato.words.databinding.GameBinding;
import com.quarato.words.databinding.GameResultBindingImpl;
import com.quarato.words.databinding.GridDialogBindingImpl;
import com.quarato.words.databinding.HomeScreenBindingImpl;
import com.quarato.words.databinding.IndexedListBinding;
import com.quarato.words.databinding.InitialsBinding;
import com.quarato.words.databinding.LoginBinding;
import com.quarato.words.databinding.PlayerItemBinding;
import com.quarato.words.databinding.PlayerSelectBindingImpl;
import com.quarato.words.databinding.ScoreCardBindingImpl;
import com.quarato.words.databinding.ScoreEntryBindingImpl;
import com.quarato.words.databinding.TextBinding;
import com.quarato.words.databinding.WordCreateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * kept free to mean the layout id is not handled here; each constant must stay unique and
   * positive.
   */
  private static final int LAYOUT_ACTIVITYALPHABETCREATE = 1;

  private static final int LAYOUT_ACTIVITYCREATE = 2;

  private static final int LAYOUT_ACTIVITYGAME = 3;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 4;

  private static final int LAYOUT_ACTIVITYLIST = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_DIALOGADDLETTER = 8;

  private static final int LAYOUT_DIALOGBLANK = 9;

  private static final int LAYOUT_DIALOGENDGAME = 10;

  private static final int LAYOUT_ITEMALPHABET = 11;

  private static final int LAYOUT_ITEMBLANKLETTER = 12;

  private static final int LAYOUT_ITEMFIELDOLD = 13;

  private static final int LAYOUT_ITEMGAME = 14;

  private static final int LAYOUT_ITEMLANGUAGE = 15;

  private static final int LAYOUT_ITEMLANGUAGECARD = 16;

  private static final int LAYOUT_ITEMLETTER = 17;

  private static final int LAYOUT_ITEMLETTERCREATE = 18;

  private static final int LAYOUT_ITEMPLAYER = 19;

  private static final int LAYOUT_ITEMZOOMEDFIELD = 20;

  private static final int LAYOUT_VIEWBOARD = 21;

  private static final int LAYOUT_VIEWFIELD = 22;

  private static final int LAYOUT_VIEWFIELDOCCUPIED = 23;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants; 23 is the initial
   * capacity for the 23 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Adding a layout takes a new constant, a put here, a case in getDataBinder and a matching key
    // in InnerLayoutIdLookup; without the put here, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alphabet_create, LAYOUT_ACTIVITYALPHABETCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create, LAYOUT_ACTIVITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_letter, LAYOUT_DIALOGADDLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blank, LAYOUT_DIALOGBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_end_game, LAYOUT_DIALOGENDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alphabet, LAYOUT_ITEMALPHABET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blank_letter, LAYOUT_ITEMBLANKLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_old, LAYOUT_ITEMFIELDOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_card, LAYOUT_ITEMLANGUAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_letter, LAYOUT_ITEMLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_letter_create, LAYOUT_ITEMLETTERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player, LAYOUT_ITEMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zoomed_field, LAYOUT_ITEMZOOMEDFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_board, LAYOUT_VIEWBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_field, LAYOUT_VIEWFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_field_occupied, LAYOUT_VIEWFIELDOCCUPIED);
  }

  /**
   * Builds the binding for one inflated root view. An unknown layout id yields null. A known id
   * with no tag throws RuntimeException, and a known id with any tag other than its own throws
   * IllegalArgumentException naming the tag it received.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // For example R.layout.activity_game gives 3 (LAYOUT_ACTIVITYGAME), while a resource id never
    // put in the table gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a missing tag fails the same way for every known
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag formed as layout/<name>_0. Tracing LAYOUT_ACTIVITYGAME, the
      // tag layout/activity_game_0 returns a new GameBinding over the view, and any other tag
      // reaches the throw in that case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALPHABETCREATE: {
          // equals is called on the string literal, so a tag that is not a String fails the match
          // instead of throwing ClassCastException.
          if ("layout/activity_alphabet_create_0".equals(tag)) {
            return new WordCreateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alphabet_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATE: {
          if ("layout/activity_create_0".equals(tag)) {
            return new ChooseOpponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAME: {
          if ("layout/activity_game_0".equals(tag)) {
            return new GameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new IndexedListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new CreateListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDLETTER: {
          if ("layout/dialog_add_letter_0".equals(tag)) {
            return new ScoreEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLANK: {
          if ("layout/dialog_blank_0".equals(tag)) {
            return new GridDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENDGAME: {
          if ("layout/dialog_end_game_0".equals(tag)) {
            return new GameResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_end_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALPHABET: {
          if ("layout/item_alphabet_0".equals(tag)) {
            return new PlayerSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alphabet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLANKLETTER: {
          if ("layout/item_blank_letter_0".equals(tag)) {
            return new ScoreCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blank_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIELDOLD: {
          if ("layout/item_field_old_0".equals(tag)) {
            return new CoorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_field_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAME: {
          if ("layout/item_game_0".equals(tag)) {
            return new PlayerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new FlagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGECARD: {
          if ("layout/item_language_card_0".equals(tag)) {
            return new FlagCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLETTER: {
          if ("layout/item_letter_0".equals(tag)) {
            return new CardTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLETTERCREATE: {
          if ("layout/item_letter_create_0".equals(tag)) {
            return new CardPointsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_letter_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYER: {
          if ("layout/item_player_0".equals(tag)) {
            return new InitialsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZOOMEDFIELD: {
          if ("layout/item_zoomed_field_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zoomed_field is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOARD: {
          if ("layout/view_board_0".equals(tag)) {
            return new BoardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_board is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELD: {
          if ("layout/view_field_0".equals(tag)) {
            return new BackgroundCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDOCCUPIED: {
          if ("layout/view_field_occupied_0".equals(tag)) {
            return new CardCoorsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_occupied is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in INTERNAL_LAYOUT_ID_LOOKUP, because each case
    // in the switch either returns or throws.
    return null;
  }

  /**
   * Overload for a layout with several root views. A null or empty array returns null before any
   * lookup, and otherwise only the first view's tag is checked. The switch has no cases, so a
   * known layout with a tagged first view still ends at the null return, while an untagged first
   * view throws.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is read only after the length check above, so the array index stays in bounds.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. A null tag and an unknown tag both give 0,
   * the same absence value the internal table uses. For example, layout/view_board_0 gives
   * R.layout.view_board.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first initializes InnerLayoutIdLookup and fills its map, since a
    // nested class is initialized on first use of its static field.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new one-element list holding a fresh instance of the base adapters mapper on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-layout map in its own class, so the map is built only when getLayoutId first
   * needs it and not when the outer mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a capacity of 23 rounds up to a 32-slot table that
     * holds all 23 entries without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key is the same string that the matching case in getDataBinder compares against, so a
      // tag that maps to a layout id here is also the tag that case accepts; editing one side
      // without the other breaks that pairing.
      sKeys.put("layout/activity_alphabet_create_0", R.layout.activity_alphabet_create);
      sKeys.put("layout/activity_create_0", R.layout.activity_create);
      sKeys.put("layout/activity_game_0", R.layout.activity_game);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_add_letter_0", R.layout.dialog_add_letter);
      sKeys.put("layout/dialog_blank_0", R.layout.dialog_blank);
      sKeys.put("layout/dialog_end_game_0", R.layout.dialog_end_game);
      sKeys.put("layout/item_alphabet_0", R.layout.item_alphabet);
      sKeys.put("layout/item_blank_letter_0", R.layout.item_blank_letter);
      sKeys.put("layout/item_field_old_0", R.layout.item_field_old);
      sKeys.put("layout/item_game_0", R.layout.item_game);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_language_card_0", R.layout.item_language_card);
      sKeys.put("layout/item_letter_0", R.layout.item_letter);
      sKeys.put("layout/item_letter_create_0", R.layout.item_letter_create);
      sKeys.put("layout/item_player_0", R.layout.item_player);
      sKeys.put("layout/item_zoomed_field_0", R.layout.item_zoomed_field);
      sKeys.put("layout/view_board_0", R.layout.view_board);
      sKeys.put("layout/view_field_0", R.layout.view_field);
      sKeys.put("layout/view_field_occupied_0", R.layout.view_field_occupied);
    }
  }
}
