// Stand-in for RxActivityResult (rx_activity_result2), which no registry here serves: starts an
// activity for a result from a hidden fragment and emits that result once.
package rx_activity_result2;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class RxActivityResult {
    private RxActivityResult() {
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        return new Builder<>(activity);
    }

    public static final class Builder<T extends Activity> {
        private final T activity;

        Builder(T activity) {
            this.activity = activity;
        }

        /**
         * This stub needs no earlier RxActivityResult.register call, which the library requires,
         * and it starts the intent from a fragment that is added to the given activity by an
         * asynchronous commit.
         */
        public Observable<Result<T>> startIntent(Intent intent) {
            return Observable.defer(() -> {
                ResultFragment<T> fragment = new ResultFragment<>();
                fragment.activity = activity;
                fragment.intent = intent;
                activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
                return fragment.results.take(1);
            });
        }
    }

    public static final class Result<T extends Activity> {
        private final T targetUI;
        private final int resultCode;
        private final Intent data;

        Result(T targetUI, int resultCode, Intent data) {
            this.targetUI = targetUI;
            this.resultCode = resultCode;
            this.data = data;
        }

        public T targetUI() {
            return targetUI;
        }

        public int resultCode() {
            return resultCode;
        }

        public Intent data() {
            return data;
        }
    }

    /** Starts the intent once it is attached, and hands the result on before removing itself. */
    public static final class ResultFragment<T extends Activity> extends Fragment {
        final PublishSubject<Result<T>> results = PublishSubject.create();
        T activity;
        Intent intent;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) startActivityForResult(intent, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            results.onNext(new Result<>(activity, resultCode, data));
            results.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
