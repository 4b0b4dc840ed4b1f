/* Stand-in for Play services' concrete task (shrunk name o6.z_2); tasks.TaskImpl extends it. */
package o6;

public class z_2<T> extends tasks.Task<T> {
}
