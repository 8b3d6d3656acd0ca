/*
 * Holds the suspended state of FirebaseSessionsDependencies.getRegisteredSubscribers. The L$ slots
 * hold two maps, an iterator, a subscriber name, a c_2 value and an object, alongside label and
 * the resumed result. invokeSuspend records the result, sets the top bit of label and calls the
 * method again with this object.
 */
package app.sessions;

import Ga.ContinuationImpl;
import Ga.DebugMetadata;

import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.google.firebase.sessions.api.SessionSubscriber;

import java.util.Iterator;
import java.util.Map;

@DebugMetadata(c = "com.google.firebase.sessions.api.FirebaseSessionsDependencies",
               f = "FirebaseSessionsDependencies.kt",
               l = {124},
               m = "getRegisteredSubscribers$com_google_firebase_firebase_sessions")
public final class GetRegisteredSubscribersContinuation extends ContinuationImpl {
    public Map L$0;
    public Iterator L$1;
    public SessionSubscriber.Name L$2;
    public kotlinx.coroutines.sync.c_2 L$3;
    public Map L$4;
    public Object L$5;
    public int label;
    public final FirebaseSessionsDependencies dependencies;
    public Object result;

    public GetRegisteredSubscribersContinuation(FirebaseSessionsDependencies dependencies, ContinuationImpl continuation0) {
        super(continuation0);
        this.dependencies = dependencies;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.result = arg1;
        this.label |= 0x80000000;
        return this.dependencies.getRegisteredSubscribers$com_google_firebase_firebase_sessions(this);
    }
}
