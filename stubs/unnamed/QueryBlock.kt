// Stands for Room's query lambda (internal) that FlowTransformer runs per value.
package unnamed

interface QueryBlock
