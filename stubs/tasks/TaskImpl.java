/* Stand-in for Play services' concrete task under its readable name: the same as o6.z_2. */
package tasks;

public class TaskImpl<T> extends o6.z_2<T> {
}
