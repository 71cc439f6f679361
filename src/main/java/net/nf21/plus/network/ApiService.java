package net.nf21.plus.network;

import net.nf21.plus.activities.MyApplication;
import net.nf21.plus.callbacks.CategoryCallback;
import net.nf21.plus.callbacks.KomentarCallback;
import net.nf21.plus.callbacks.MoviesCallback;
import net.nf21.plus.callbacks.TagihanCallback;
import net.nf21.plus.models.DUsers;
import net.nf21.plus.models.Movies;

import retrofit2.b.c;
import retrofit2.b.e;
import retrofit2.b.f;
import retrofit2.b.k;
import retrofit2.b.o;
import retrofit2.b.t;

public interface ApiService {

    // ======================================================================== GENERAL QUERIES

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "category.php?version=2.4")
    retrofit2.b_2<CategoryCallback> getCategories(@t(a = "key") String apikey, @t(a = "hs") String hs);

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "m_by_rand.php?version=2.4")
    retrofit2.b_2<MoviesCallback> getRandomMovies(@t(a = "key") String apikey, @t(a = "powder") String powder, @t(a = "limit") int limit);

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "m_by_new.php?version=2.4")
    retrofit2.b_2<MoviesCallback> getNewMovies(@t(a = "key") String apikey, @t(a = "powder") String powder, @t(a = "page") int page, @t(a = "limit") int limit);

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "m_by_cat.php?version=2.4")
    retrofit2.b_2<MoviesCallback> getMoviesByCategory(@t(a = "key") String apikey, @t(a = "powder") String powder,
                                                    @t(a = "page") int page, @t(a = "limit") int limit, @t(a = "category_name") String category);
    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "m_by_cat_random.php?version=2.4")
    retrofit2.b_2<MoviesCallback> getRandomMoviesByCategory(@t(a = "key") String apikey, @t(a = "powder") String powder,
                                                    @t(a = "limit") int limit, @t(a = "category_name") String category);

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "data_movie.php?version=2.4")
    retrofit2.b_2<Movies> getMovieData(@t(a = "key") String apikey, @t(a = "hs") String hs, @t(a = "id") String id);



    // ======================================================================== COMMENT QUERIES

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "load_comments_en.php?version=2.4")
    retrofit2.b_2<KomentarCallback> getComments(@t(a = "key") String apikey, @t(a = "hs") String hs, @t(a = "page") int page, @t(a = "limit") int limit, @t(a = "aid") String aid);

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "load_comments_reply_en.php?version=2.4")
    retrofit2.b_2<KomentarCallback> getCommentReplies(@t(a = "key") String apikey, @t(a = "hs") String hs, @t(a = "kid") String kid);


    // ======================================================================== USER QUERIES

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "data_user.php?version=2.4")
    retrofit2.b_2<DUsers> getUserData(@t(a = "key") String apikey, @t(a = "hs") String hs, @t(a = "id") String id);

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "data_user.php?version=2.4")
    retrofit2.b_2<DUsers> getUserByToken(@t(a = "key") String apikey, @t(a = "hs") String hs, @t(a = "id") String id, @t(a = "token") String token);


    // ======================================================================== LOGIN AND REGISTRATION

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @e
    @o(a = "login.php?version=2.4")
    retrofit2.b_2<DUsers> login(@t(a = "key") String apikey, @t(a = "hs") String hs, @t(a = "email") String email, @c(a = "password") String password);

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "fb_login.php?version=2.4")
    retrofit2.b_2<DUsers> facebookLogin(@t(a = "key") String apikey, @t(a = "hs") String hs, @t(a = "name") String name, @t(a = "email") String email, @t(a = "fb_id") String fb_id, @t(a = "gender") String gender);

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @e
    @o(a = "register.php?version=2.4")
    retrofit2.b_2<DUsers> register(@t(a = "key") String apikey, @t(a = "hs") String hs, @t(a = "name") String name, @t(a = "email") String email, @c(a = "password") String password, @t(a = "gender") String gender);

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "get_invoice.php?version=2.4")
    retrofit2.b_2<TagihanCallback> getInvoices(@t(a = "key") String apikey, @t(a = "hs") String hs, @t(a = "user_id") String user_id, @t(a = "page") int page);


    // ======================================================================== RECENT FAVORITE AND POPULAR

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "m_by_pop.php?version=2.4")
    retrofit2.b_2<MoviesCallback> getPopularMovies(@t(a = "key") String apikey, @t(a = "powder") String powder, @t(a = "page") int page, @t(a = "limit") int limit);

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "m_by_fav.php?version=2.4")
    retrofit2.b_2<MoviesCallback> getFavoriteMovies(@t(a = "key") String apikey, @t(a = "powder") String powder, @t(a = "page") int page, @t(a = "limit") int limit, @t(a = "user_id") String user_id);

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "m_by_recomended.php?version=2.4")
    retrofit2.b_2<MoviesCallback> getRecommendedMovies(@t(a = "key") String apikey, @t(a = "powder") String powder, @t(a = "page") int page, @t(a = "limit") int limit);


    // ======================================================================== SEARCH QUERY

    @k(a = {"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @f(a = "m_by_search.php?version=2.4")
    retrofit2.b_2<MoviesCallback> searchMovies(@t(a = "key") String apikey, @t(a = "powder") String powder, @t(a = "page") int page, @t(a = "limit") int limit, @t(a = "q") String q);


    String powderQuery = "2.4&powder=" + MyApplication.getPowder();
}
