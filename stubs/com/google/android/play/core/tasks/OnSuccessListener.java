// Stand-in for Play Core tasks' OnSuccessListener (not served): a Play services listener, so that
// it can be added to the Task that the AppUpdateManager stand-in answers with.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> extends com.google.android.gms.tasks.OnSuccessListener<ResultT> {
}
