// Stand-in for RxPermissions' headless fragment (com.tbruyelle.rxpermissions2): asks Android and hands the answers on.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.SingleSubject;

public class RxPermissionsFragment extends Fragment {

    private final SparseArray<SingleSubject<Boolean>> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    Observable<Boolean> request(String[] permissions) {
        SingleSubject<Boolean> answer = SingleSubject.create();
        // Each request gets its own code in this stub; the library's fragment uses one fixed code
        // and a subject per permission.
        int requestCode = nextRequestCode++;
        pending.put(requestCode, answer);
        requestPermissions(permissions, requestCode);
        return answer.toObservable();
    }

    /** An empty answer, as after an interrupted request, counts as refused. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        SingleSubject<Boolean> answer = pending.get(requestCode);
        if (answer == null) {
            return;
        }
        pending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answer.onSuccess(granted);
    }
}
