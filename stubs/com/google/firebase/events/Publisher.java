// Stand-in for Firebase's component Publisher interface (no member of it is called).
package com.google.firebase.events;

public interface Publisher {
}
