/*
 * MapEntryDispatcher extends kq0 with a scope, an entry map and a config. On each event, it
 * launches one EntryTask per entry of the inherited `b`, and only when the event's global and
 * visible rects are both flagged and match the bounds in size. It returns Unit without waiting for
 * the launched tasks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class MapEntryDispatcher(
    scope: CoroutineScope,
    entries: Map<*, *>,
    config: ads_mobile_sdk.ub3
) : ads_mobile_sdk.kq0(scope, entries, config), EntryDispatchTarget {

    override suspend fun dispatchEntries(event: ads_mobile_sdk.ey3): Any? {
        val bounds = event.d
        val visibleRect = event.i
        val globalRect = event.g

        val width = bounds.width()
        val height = event.d.height()

        // Only sizes are compared, not positions: bounds of 100x50 with a flagged global rect of
        // 100x50 match, but a visible rect of 100x49 blocks every launch.
        val globalMatches = event.h && globalRect.height() == height && globalRect.width() == width
        val visibleMatches = event.j && visibleRect.height() == height && visibleRect.width() == width

        // Launch a task per entry only when both rects cover the full bounds
        if (globalMatches && visibleMatches) {
            // Keys must be Strings and values EntryHandlers; a bad entry throws midway, after the
            // earlier entries were already launched.
            for (entry in (b as Map<*, *>).entries) {
                val key = entry.key as String
                val value = entry.value as EntryHandler
                val report = ads_mobile_sdk.c3(key, value, null, 16)
                val task = EntryTask(report, null, 3)

                // launch returns without waiting, so the tasks may still be running when this
                // method returns.
                ResultUtils.launch(
                    a,
                    LaunchContext.instance,
                    null,
                    task,
                    2
                )
            }
        }

        return Unit
    }
}
