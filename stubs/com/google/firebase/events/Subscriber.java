// Stand-in for Firebase's component Subscriber interface (no member of it is called).
package com.google.firebase.events;

public interface Subscriber {
}
