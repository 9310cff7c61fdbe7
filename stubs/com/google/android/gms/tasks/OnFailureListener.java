// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), which Maven Central does not serve: only what this app calls.
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
