// Stand-in for a crash-report kit handed to d.a.a.a.f.a at start-up.
package c.c.a;

public class a_2 {
}
