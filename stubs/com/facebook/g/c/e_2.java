// Stand-in for Fresco's DraweeController builder: takes the image request.
package com.facebook.g.c;

public interface e_2 {
    e_2 b(com.facebook.i.m.b_2 request);
}
