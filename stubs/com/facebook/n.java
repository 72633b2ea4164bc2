// Stand-in for the Facebook SDK's FacebookCallback: a(result) is onSuccess, a(error) is onError.
package com.facebook;

public interface n<RESULT> {
    void a(RESULT result);

    void onCancel();

    void a(p error);
}
