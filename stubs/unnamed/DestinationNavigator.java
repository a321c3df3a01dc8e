// Stands for Navigation's navigator of the activity destinations (ActivityDestination's owner).
package unnamed;

import androidx.navigation.Navigator;

public abstract class DestinationNavigator extends Navigator<Destination> {
}
