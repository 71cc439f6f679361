package net.nf21.plus.network;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.nf21.plus.callbacks.KomentarCallback;
import net.nf21.plus.callbacks.MoviesCallback;
import net.nf21.plus.callbacks.TagihanCallback;
import net.nf21.plus.models.DUsers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import server.ApiServer;

public class ApiClientTest {
    private static HttpServer http;
    private static ApiService api;

    @BeforeClass
    public static void startServer() throws IOException {
        http = ApiServer.start(0);
        System.setProperty("nf21.api", "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        api = ApiClient.createService();
    }

    @AfterClass
    public static void stopServer() {
        http.stop(0);
    }

    private static List<String> titles(MoviesCallback movies) {
        return movies.data.stream().map(m -> m.title).collect(Collectors.toList());
    }

    @Test
    public void categories() throws IOException {
        assertEquals("Action", api.getCategories(null, null).a().data.get(0).name);
    }

    @Test
    public void moviesByCategoryArePaged() throws IOException {
        MoviesCallback page2 = api.getMoviesByCategory(null, null, 2, 2, "Action").a();
        assertEquals(List.of("Red Harbor"), titles(page2));
        assertEquals(1, page2.count);
        assertEquals(3, page2.count_total);
    }

    @Test
    public void movieLists() throws IOException {
        assertEquals(List.of("Quiet Night", "Laugh Track"), titles(api.getNewMovies(null, null, 1, 2).a()));
        assertEquals(List.of("Steel Rain", "Quiet Night"), titles(api.getPopularMovies(null, null, 1, 2).a()));
        assertEquals(3, api.getRecommendedMovies(null, null, 1, 10).a().count_total);
        assertEquals(List.of("Night Runner", "Laugh Track"), titles(api.getFavoriteMovies(null, null, 1, 10, "1").a()));
        assertEquals(4, api.getRandomMovies(null, null, 4).a().count);
        assertEquals(Set.of("The Long Road", "Quiet Night"), Set.copyOf(titles(api.getRandomMoviesByCategory(null, null, 5, "Drama").a())));
    }

    @Test
    public void searchAndOneMovie() throws IOException {
        assertEquals(List.of("Night Runner", "Quiet Night"), titles(api.searchMovies(null, null, 1, 10, "NIGHT").a()));
        assertEquals("Steel Rain", api.getMovieData(null, null, "3").a().title);
    }

    @Test
    public void commentsAndReplies() throws IOException {
        KomentarCallback comments = api.getComments(null, null, 1, 10, "1").a();
        assertEquals(2, comments.count_total);
        assertEquals("Agreed.", api.getCommentReplies(null, null, comments.data.get(0).id).a().data.get(0).komentar);
    }

    @Test
    public void users() throws IOException {
        assertEquals("Ana", api.getUserByToken(null, null, "1", "tok-ana").a().name);
        assertEquals("failed", api.getUserByToken(null, null, "1", "tok-budi").a().status);
        assertEquals("Budi", api.getUserData(null, null, "2").a().name);
    }

    @Test
    public void login() throws IOException {
        assertEquals("tok-ana", api.login(null, null, "ana@mail.id", "ana-pass").a().token);
        assertEquals("failed", api.login(null, null, "ana@mail.id", "wrong").a().status);
        assertEquals("2", api.facebookLogin(null, null, "Budi", "budi@mail.id", "fb-2", "male").a().id);
        DUsers added = api.facebookLogin(null, null, "Cici", "cici@mail.id", "fb-9", "female").a();
        assertEquals(added.token, api.facebookLogin(null, null, "Cici", "cici@mail.id", "fb-9", "female").a().token);
    }

    @Test
    public void register() throws IOException {
        assertEquals("ok", api.register(null, null, "Dewi", "dewi@mail.id", "dewi-pass", "female").a().status);
        assertEquals("ok", api.login(null, null, "dewi@mail.id", "dewi-pass").a().status);
        assertEquals("failed", api.register(null, null, "Ana", "ana@mail.id", "x", "female").a().status);
    }

    @Test
    public void invoicesArePaged() throws IOException {
        TagihanCallback page2 = api.getInvoices(null, null, "1", 2).a();
        assertEquals(1, page2.count);
        assertEquals(3, page2.count_total);
        assertEquals("50000", page2.data.get(0).total);
    }
}
