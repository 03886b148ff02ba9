/*
 * Tests the Swing frames and GraphAl through their real windows and files. Each test builds a
 * frame, fills its static or found fields, presses buttons by their text and then checks the files
 * written at the fixed paths ADD_INFO and GRAPH, the text printed to System.out, or the JSON made
 * from the graph last read. The @After method deletes both files and disposes every open frame, so
 * each test starts without output or windows left by another.
 */
package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class FramesTest
{
	static final File ADD_INFO = new File("F:\\Architecture\\orchestration\\GUI Code\\AddInfo.txt");
	public static final File GRAPH = new File("E:\\test\\test.txt");

	/** The first component of the type in the window; a button must also carry the text. */
	public static <T extends Component> T find(Container container, Class<T> type, String text)
	{
		for (Component child : container.getComponents())
		{
			// When text is given, type must be a button class, because the child is then cast to
			// AbstractButton to read its label.
			if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText())))
			{
				return type.cast(child);
			}
			if (child instanceof Container)
			{
				// The search is depth first in component order, so the first match found inside a
				// nested panel wins over later siblings.
				T found = find((Container) child, type, text);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	public static void click(Container window, String text)
	{
		try
		{
			// invokeAndWait runs the click on the event thread and returns only after the button's
			// handler has finished, so the files and output can be checked right away.
			SwingUtilities.invokeAndWait(find(window, JButton.class, text)::doClick);
		}
		catch (Exception e)
		{
			// The checked exceptions from invokeAndWait are rethrown as a failure of the calling
			// test.
			throw new AssertionError(e);
		}
	}

	public static String printed(Runnable run)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer at once.
		System.setOut(new PrintStream(bytes, true));
		try
		{
			run.run();
		}
		finally
		{
			// The real stream is put back even if run throws, so later output is not swallowed.
			System.setOut(out);
		}
		return bytes.toString();
	}

	@After
	public void removeFilesAndWindows()
	{
		ADD_INFO.delete();
		GRAPH.delete();
		for (Frame frame : Frame.getFrames())
		{
			frame.dispose();
		}
	}

	@Test
	public void addAppendsATrimmedSummaryLineEachTime() throws Exception
	{
		FirstFrameGraph frame = new FirstFrameGraph();
		FirstFrameGraph.traffic.setText(" 10 ");
		FirstFrameGraph.memory.setText("4");
		FirstFrameGraph.disksize.setText("100 ");
		FirstFrameGraph.VNFcost.setText("25");
		click(frame, "Add");
		FirstFrameGraph.traffic.setText("20");
		click(frame, "Add");
		// The leading and trailing spaces in " 10 " and "100 " are gone, and the second Add adds a
		// line instead of replacing the first.
		assertEquals(Arrays.asList("Traffic: 10 Memory:4 Disk:100 VNFCost:25", "Traffic: 20 Memory:4 Disk:100 VNFCost:25"),
				Files.readAllLines(ADD_INFO.toPath()));
	}

	@Test
	public void nextOpensTheGraphWindow()
	{
		click(new FirstFrameGraph(), "Next");
		// get() fails the test if no visible NextFrameGraph opened.
		NextFrameGraph next = (NextFrameGraph) Arrays.stream(Frame.getFrames())
				.filter(frame -> frame instanceof NextFrameGraph && frame.isVisible()).findFirst().get();
		// All four buttons, JSON the last, lie inside the window.
		JButton json = find(next, JButton.class, "JSON");
		// The button's bounds are moved into content-pane coordinates so they can be compared with
		// the pane's own size.
		Rectangle bounds = SwingUtilities.convertRectangle(json.getParent(), json.getBounds(), next.getContentPane());
		assertTrue(new Rectangle(next.getContentPane().getSize()).contains(bounds));
	}

	@Test
	public void graphWindowWritesReadsAndPrintsTheGraph() throws Exception
	{
		NextFrameGraph frame = new NextFrameGraph();
		find(frame, JTextField.class, null).setText(" 3 ");
		find(frame, JTextArea.class, null).setText("A B C\nA B\nB C\nA C");
		click(frame, "Add");
		assertEquals(Arrays.asList("3", "A B C", "A B", "B C", "A C"), Files.readAllLines(GRAPH.toPath()));

		// Each edge is put at the head of its source's list, so A's neighbours come out in reverse
		// order: B, then C on top, giving "A --> C --> B".
		assertEquals("A --> C --> B\nB --> C\nC\n", printed(() -> click(frame, "Genereting the Graph")));

		FirstFrameGraph.traffic.setText("10");
		JSONObject json = GraphAl.createJSON(true);
		assertEquals("[\"A\",\"B\",\"C\"]", json.getJSONArray("Vertices").toString());
		assertEquals(3, json.getJSONArray("Edges").length());
		// Edges follow vertex order, then list order: A's two edges C and B take indexes 0 and 1,
		// and B to C is index 2.
		assertEquals("B", json.getJSONArray("Edges").getJSONObject(2).getString("From"));
		assertEquals("C", json.getJSONArray("Edges").getJSONObject(2).getString("To"));
		assertEquals("10", json.getJSONArray("Requirements").getJSONObject(0).getString("Traffic"));
		assertFalse(GraphAl.createJSON(false).has("Requirements"));
	}

	@Test(expected = FileNotFoundException.class)
	public void aMissingGraphFileIsNotFound() throws Exception
	{
		// Scanner on a File throws FileNotFoundException before anything is read.
		new GraphAl("no such graph.txt");
	}
}
