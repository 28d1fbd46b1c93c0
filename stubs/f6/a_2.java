// Stand-in: a social SDK's report upload callback (here named f6.a_2), which no registry serves under this
// name.
package f6;

public class a_2 {
    public final b_2 report;

    public a_2(b_2 report) {
        this.report = report;
    }
}
