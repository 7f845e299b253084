/*
 * The two choices an ExecutorFactory receives when building an executor.
 */
package app.executor;

/**
 * How an executor's threads are to be scheduled: sparing power or favouring speed.
 */
public enum SchedulingPolicy {
    LOW_POWER,
    HIGH_SPEED
}
