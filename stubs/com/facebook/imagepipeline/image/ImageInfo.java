// Stand-in for Fresco's ImageInfo (only named as a type argument).
package com.facebook.imagepipeline.image;

public interface ImageInfo {
}
