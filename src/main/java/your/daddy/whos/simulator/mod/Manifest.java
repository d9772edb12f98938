/*
 * Holds this package's single permission name as a compile-time string constant.
 */
package your.daddy.whos.simulator.mod;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="your.daddy.whos.simulator.mod.permission.C2D_MESSAGE";
    }
}
