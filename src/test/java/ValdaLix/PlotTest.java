/*
 * Runs the Plot component against the stub runtime and checks, through figure, that each beaut
 * call yields the path of an existing PNG file. Tests cover beaut's count, list and array forms,
 * where the archive is looked up and where figures land, errors for three inputs and after
 * disposal, the command-line main with its printed output, and a PlotRemote proxy. Disposal is
 * only observed as a later beaut call throwing MWException.
 */
package ValdaLix;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PlotTest
{
    /**
     * Gives each test a fresh, empty folder and deletes it afterwards, so archive and figure
     * checks never see files from other tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Both hold three values, so X with Y forms a valid pair, while Y alone serves as a single
     * input.
     */
    private static final double[] X = {1, 2, 3}, Y = {1, 4, 9};

    /**
     * Casting fails with ClassCastException if beaut gave anything but a String; the file is
     * returned so callers can check which folder it was written to.
     */
    private static File figure(Object path)
    {
        File file = new File((String) path);
        assertTrue(file.isFile() && file.getName().endsWith(".png"));
        return file;
    }

    @Test
    public void beautWritesFigureAndReturnsItsPath() throws Exception
    {
        Plot plot = new Plot();
        // The leading 1 asks for one output, and element 0 holds the figure path.
        figure(plot.beaut(1, X, Y)[0]);
        plot.dispose();
    }

    @Test
    public void listAndArrayFormsFillLhs() throws Exception
    {
        Plot plot = new Plot();
        // A one-slot list whose size sets the output count; beaut fills the slot in place, which
        // the fixed-size list still allows.
        List lhs = Arrays.asList(new Object[1]);
        plot.beaut(lhs, Arrays.asList(X, Y));
        figure(lhs.get(0));
        Object[] out = new Object[1];
        plot.beaut(out, new Object[] {Y});
        figure(out[0]);
        plot.dispose();
    }

    @Test
    public void folderHoldsArchiveAndFigure() throws Exception
    {
        String path = folder.getRoot().getPath();
        // The empty folder has no ValdaLix.ctf yet, and the stub runtime only checks that such a
        // file exists, so an empty file is enough.
        assertThrows(MWException.class, () -> new Plot(path));
        folder.newFile("ValdaLix.ctf");
        Plot plot = new Plot(path);
        // The figure must land in the same folder the archive was found in.
        assertEquals(folder.getRoot(), figure(plot.beaut(1, Y)[0]).getParentFile());
        plot.dispose();
    }

    @Test
    public void optionsWithoutSourceUseClassLoaderArchive() throws Exception
    {
        MWComponentOptions options = new MWComponentOptions(new MWCtfExtractLocation(folder.getRoot().getPath()), null);
        Plot plot = new Plot(options);
        assertEquals(folder.getRoot(), figure(plot.beaut(1, X, Y)[0]).getParentFile());
        // Checks that Plot leaves the caller's options without a source.
        assertNull(options.getCtfSource());
        plot.dispose();
    }

    @Test(expected = MWException.class)
    public void threeInputsThrow() throws Exception
    {
        // Three inputs exceed what the function accepts.
        new Plot().beaut(1, X, Y, Y);
    }

    @Test(expected = MWException.class)
    public void beautAfterDisposeThrows() throws Exception
    {
        Plot plot = new Plot();
        plot.dispose();
        plot.beaut(1, Y);
    }

    @Test
    public void disposeAllInstancesDisposesEveryInstance() throws Exception
    {
        Plot[] plots = {new Plot(), new Plot(), new Plot()};
        // Disposes at class level, with no reference to any of the three instances.
        Plot.disposeAllInstances();
        for (Plot plot : plots) {
            assertThrows(MWException.class, () -> plot.beaut(1, Y));
        }
    }

    @Test
    public void mainPrintsFigureOrError()
    {
        // Kept so that finally can restore both streams, or later tests would print into the
        // buffer.
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes the text appear in the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        System.setErr(new PrintStream(printed, true));
        try {
            // Numbers may be split by spaces or by commas, and main prints the path alone.
            Plot.main(new String[] {"1 2 3 4", "1,4,9,16"});
            figure(printed.toString().trim());
            printed.reset();
            // The test declares no checked exceptions, so main must report this failure as printed
            // text.
            Plot.main(new String[] {"1", "2", "3"});
            assertTrue(printed.toString().contains("Too many input arguments."));
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
    }

    @Test
    public void remoteRunsBeautAndDispose() throws Exception
    {
        Plot plot = new Plot();
        // Each PlotRemote call goes to the Plot method with the same name and parameter types, so
        // the two interfaces must match.
        PlotRemote remote = (PlotRemote) Proxy.newProxyInstance(PlotRemote.class.getClassLoader(),
            new Class<?>[] {PlotRemote.class},
            (proxy, method, args) -> Plot.class.getMethod(method.getName(), method.getParameterTypes()).invoke(plot, args));
        figure(remote.beaut(1, X, Y)[0]);
        remote.dispose();
        // Disposing through the proxy must dispose the Plot behind it.
        assertThrows(MWException.class, () -> plot.beaut(1, Y));
    }
}
