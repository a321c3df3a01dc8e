// Stands for a mobile ads SDK internal (not served) that MapEntryDispatcher implements: dispatches its entries for a view event.
package unnamed

interface EntryDispatchTarget {
    suspend fun dispatchEntries(event: ads_mobile_sdk.ey3): Any?
}
