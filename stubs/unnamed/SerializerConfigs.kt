// Stands for kotlinx.serialization's class discriminator under the name CompatUtils reads (served: JsonConfiguration.classDiscriminator).
package unnamed

import kotlinx.serialization.json.JsonConfiguration

val JsonConfiguration.defaultDiscriminator: String get() = classDiscriminator
