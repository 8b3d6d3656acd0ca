/*
 * Returns the FirebaseAnalytics instance exposed by the Firebase.analytics extension property,
 * which belongs to the default Firebase app.
 */
package app.di2

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import dagger.internal.Factory

public class FirebaseAnalyticsFactory(

  public val module: AnalyticsModule,

) : Factory<FirebaseAnalytics> {
  public override fun `get`(): FirebaseAnalytics =
      Firebase.analytics
}
