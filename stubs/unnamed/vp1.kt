// Stands for a Kotlin function type (minified vp1) that WorkManager's unfinished-work retry lambda xi4 implements.
package unnamed

interface vp1
