// Stand-in for a two-slot holder: a the output format, b the render output.
package w7;

public final class e_2 {
    public Object a;
    public Object b;
}
