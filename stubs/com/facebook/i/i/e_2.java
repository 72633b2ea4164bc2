// Stand-in for Fresco's ImageInfo (only named as a type argument).
package com.facebook.i.i;

public interface e_2 {
}
